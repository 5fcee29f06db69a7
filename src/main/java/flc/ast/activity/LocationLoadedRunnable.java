package flc.ast.activity;

/**
 * Runs once a province (step 0) or city (step 1) list is shown: closes the loading dialog and
 * moves the page to that step.
 */
public class LocationLoadedRunnable implements Runnable {
    public final SelLocationActivity activity;
    public final int step;

    public LocationLoadedRunnable(SelLocationActivity activity, int step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public void run() {
        activity.dismissDialog();
        SelLocationActivity.setStep(activity, step);
    }
}
