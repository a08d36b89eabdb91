/*
 * Static methods print a fixed greeting and ignore their arguments. The instance methods each do
 * one of four things: throw a wrapped exception, print how the system clock moved between
 * readings, return a new Date for the current moment, or run an empty ten-step loop. No method
 * reads or writes a field, so they share no state and can be called in any order.
 */
package unnamed;

import java.util.Date;

public class DelayHelper {
    /**
     * Ignores args and prints the same line; printHelloB through printHelloK below behave
     * identically.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Identical to printHelloA; the output goes to standard output.
     */
    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloK(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws a checked Exception and rethrows it wrapped in an unchecked RuntimeException, so
     * callers need no throws clause and getCause returns the inner exception with its "Failed"
     * message.
     */
    public void failWithCause() {
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a start time and compares it with fresh readings of System.currentTimeMillis, which is
     * wall-clock time and can step backwards when the system clock is reset, so the first branch
     * can run.
     */
    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        // Each comparison reads the clock again, so the equality test uses a later reading than
        // the less-than test; if the millisecond has not changed yet, the "stood still" line
        // prints, which is common on a fast call.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call; every other Date method in this class does
     * the same, so two calls never share an object.
     */
    public Date startDate() {
    return new Date();
    }
    public Date endDate() {
    return new Date();
    }
    public Date lastDate() {
    return new Date();
    }
    /**
     * Same wrapping as failWithCause: every call ends in a RuntimeException.
     */
    public void failWithCauseB() { try { throw new Exception("Failed"); } catch (Exception e) {
    throw new RuntimeException(e);
    } }
    /**
     * Same clock comparison as checkClockSkew, printing exactly one of three lines per call.
     */
    public void checkClockSkewB() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
    System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
    System.out.println("Time stood still!");
    } else {
    System.out.println("Ok, time still moving forward");
    }
    }
    public void failWithCauseC() { try { throw new Exception("Failed"); } catch (Exception e) {
    throw new RuntimeException(e);
    } }
    public void checkClockSkewC() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
    System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
    System.out.println("Time stood still!");
    } else {
    System.out.println("Ok, time still moving forward");
    }
    }
    public void checkClockSkewD() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
    System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
    System.out.println("Time stood still!");
    } else {
    System.out.println("Ok, time still moving forward");
    }
    }
    public void failWithCauseD() {
    try { throw new Exception("Failed"); } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    public void failWithCauseE() { try { throw new Exception("Failed"); } catch (Exception e) {
    throw new RuntimeException(e);
    } }
    public void checkClockSkewE() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
    System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
    System.out.println("Time stood still!");
    } else {
    System.out.println("Ok, time still moving forward");
    }
    }
    /**
     * The value reflects the clock when this method runs, not when the object was created.
     */
    public Date nowDate() {
    return new Date();
    }
    public Date createdDate() {
    return new Date();
    }
    public void checkClockSkewF() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
    System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
    System.out.println("Time stood still!");
    } else {
    System.out.println("Ok, time still moving forward");
    }
    }
    public Date updatedDate() {
    return new Date();
    }
    /**
     * Returns the current moment, not a future one.
     */
    public Date expiryDate() {
    return new Date();
    }
    public Date pausedDate() {
    return new Date();
    }
    public void checkClockSkewG() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
    System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
    System.out.println("Time stood still!");
    } else {
    System.out.println("Ok, time still moving forward");
    }
    }
    public void failWithCauseF() { try { throw new Exception("Failed"); } catch (Exception e) {
    throw new RuntimeException(e);
    } }
    public void failWithCauseG() { try { throw new Exception("Failed"); } catch (Exception e) {
    throw new RuntimeException(e);
    } }
    public void failWithCauseH() { try { throw new Exception("Failed"); } catch (Exception e) {
    throw new RuntimeException(e);
    } }
    public void checkClockSkewH() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
    System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
    System.out.println("Time stood still!");
    } else {
    System.out.println("Ok, time still moving forward");
    }
    }
    public void checkClockSkewI() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
    System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
    System.out.println("Time stood still!");
    } else {
    System.out.println("Ok, time still moving forward");
    }
    }
    public void failWithCauseI() {
    try { throw new Exception("Failed"); } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    public void checkClockSkewJ() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
    System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
    System.out.println("Time stood still!");
    } else {
    System.out.println("Ok, time still moving forward");
    }
    }
    /**
     * Runs ten empty iterations; it changes no state and returns nothing.
     */
    public void spinLoopG() {
    for (int i = 0; i < 10; i++) {}
    }
    /**
     * The same empty ten-step loop as spinLoopG.
     */
    public void spinLoopM() {
    for (int i = 0; i < 10; i++) {}
    }
}
