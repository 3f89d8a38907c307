package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks one at a time, in the order queued, on one background daemon thread.
 */
public class TaskQueue {
    private static TaskQueue INSTANCE = new TaskQueue();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "TaskQueue");
        thread.setDaemon(true);
        return thread;
    });

    private TaskQueue() {
    }

    public static TaskQueue getInstance() {
        return INSTANCE;
    }

    public void enqueue(Runnable task) {
        this.executor.execute(task);
    }
}
