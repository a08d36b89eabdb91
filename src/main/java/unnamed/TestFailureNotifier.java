package unnamed;

import org.junit.internal.AssumptionViolatedException;
import org.junit.runner.Description;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.MultipleFailureException;

/**
 * Reports the events of a single test, described by a <code>Description</code>, to a notifier.
 */
public class TestFailureNotifier {
    private final RunNotifier notifier;
    private final Description description;

    public TestFailureNotifier(RunNotifier notifier, Description description) {
        this.notifier = notifier;
        this.description = description;
    }

    private void addMultipleFailures(MultipleFailureException mfe) {
        for (Throwable each : mfe.getFailures()) {
            addFailure(each);
        }
    }

    /**
     * Report that the test run <code>description</code> failed with <code>targetException</code>.
     * A <code>MultipleFailureException</code> is reported as one failure per contained exception.
     */
    public void addFailure(Throwable targetException) {
        if (targetException instanceof MultipleFailureException) {
            addMultipleFailures((MultipleFailureException) targetException);
        } else {
            this.notifier.fireTestFailure(new Failure(description, targetException));
        }
    }

    /**
     * Report that an assumption of the test run <code>description</code> failed with <code>error</code>.
     */
    public void addAssumptionFailure(AssumptionViolatedException error) {
        this.notifier.fireTestAssumptionFailed(new Failure(description, error));
    }

    /**
     * Convenience method. Fire a test started event.
     */
    public void fireTestStarted() {
        this.notifier.fireTestStarted(description);
    }

    /**
     * Convenience method. Fire a test finished event.
     */
    public void fireTestFinished() {
        this.notifier.fireTestFinished(description);
    }

    /**
     * Convenience method. Fire a test ignored event.
     */
    public void fireTestIgnored() {
        this.notifier.fireTestIgnored(description);
    }
}
