/*
 * Checks that a queued ReleaseTask calls release on TaskQueue's daemon thread.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class ReleaseTaskTest {
    @Test
    public void releasesOnTheQueueThread() throws Exception {
        // A one-element array lets the lambda record the calling thread.
        Thread[] releasedOn = new Thread[1];
        FutureTask<Void> done = new FutureTask<>(() -> null);
        ReleaseTarget target = () -> releasedOn[0] = Thread.currentThread();
        TaskQueue.getInstance().enqueue(new ReleaseTask(target));
        TaskQueue.getInstance().enqueue(done);
        // Tasks run in order, so release has run before done completes.
        done.get(10, TimeUnit.SECONDS);
        assertEquals("TaskQueue", releasedOn[0].getName());
        assertTrue(releasedOn[0].isDaemon());
    }
}
