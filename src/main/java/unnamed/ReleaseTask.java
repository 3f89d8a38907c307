/*
 * Adapts a ReleaseTarget to Runnable, so release happens wherever the task runs.
 */
package unnamed;

class ReleaseTask implements Runnable {
    private final ReleaseTarget target;

    ReleaseTask(ReleaseTarget target) {
        this.target = target;
    }

    public void run() {
        this.target.release();
    }
}
