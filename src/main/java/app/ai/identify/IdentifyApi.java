package app.ai.identify;

import androidx.lifecycle.q_2;

import callback.IdentifyCallback;

/**
 * Identify animal, car or plant images and report each result through an IdentifyCallback.
 */
public interface IdentifyApi {
    void identifyAnimal(q_2 owner, String path, IdentifyCallback callback);

    void identifyCar(q_2 owner, String path, IdentifyCallback callback);

    void identifyPlant(q_2 owner, String path, IdentifyCallback callback);
}
