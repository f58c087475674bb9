package sll.city.senlinlu;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import java.util.concurrent.Callable;

/**
 * Surefire runs it after each test, once Robolectric has torn the test down: it waits (at most 10 s)
 * until the requests that the test left running have answered. Their replies then land on the ended
 * test's main looper, which the next test's setup clears, instead of running inside the next test.
 */
public class SettleListener extends RunListener {

    /** The sandbox's count of running and queued requests; TestHost.backend sets it. */
    public static volatile Callable<Integer> requests;

    @Override
    public void testFinished(Description description) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (requests != null && requests.call() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }
}
