/*
 * Declares three identify operations, for an animal, a car and a plant, each given a lifecycle
 * owner, a path and a callback.
 */
package app.ai.identify;

import androidx.lifecycle.LifecycleOwner;

import callback.IdentifyCallback;

public interface IdentifyApi {
    void identifyAnimal(LifecycleOwner owner, String path, IdentifyCallback callback);

    void identifyCar(LifecycleOwner owner, String path, IdentifyCallback callback);

    void identifyPlant(LifecycleOwner owner, String path, IdentifyCallback callback);
}
