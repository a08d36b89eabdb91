/*
 * Static methods print a fixed greeting and ignore their arguments. The instance methods each do
 * one of four things: wrap and throw an exception, report through standard output how the wall
 * clock moved, return a new Date, or spin through an empty loop. No fields exist, so calls are
 * independent and the order does not matter.
 */
package unnamed;

import java.util.Date;

public class StubHelper {
    /**
     * Ignores args and prints the same line, as do printHelloM through printHelloW.
     */
    public static void printHelloL(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloM(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloN(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloO(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloP(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloQ(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloR(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloS(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloT(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloU(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloV(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloW(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception carrying
     * "Failed"; the catch turns the checked exception into an unchecked one.
     */
    public void failWithCauseJ() {
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares one start reading with two later readings of the wall clock; exactly one line
     * prints, chosen by whether the clock moved back, stayed in the same millisecond, or advanced.
     */
    public void checkClockSkewK() {
        long start = System.currentTimeMillis();
        // currentTimeMillis can go backwards after a system time change, which is the only way
        // this branch runs.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithCauseK() {
    try { throw new Exception("Failed"); } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    /**
     * Same as failWithCauseJ, written on one line.
     */
    public void failWithCauseL() { try { throw new Exception("Failed"); } catch (Exception e) {
    throw new RuntimeException(e);
    } }
    /**
     * Returns a new Date set to the moment of the call; startDateC and the other Date methods here
     * do the same.
     */
    public Date startDateB() {
    return new Date();
    }
    public Date startDateC() {
    return new Date();
    }
    /**
     * Repeats checkClockSkewK's three-way clock check.
     */
    public void checkClockSkewL() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
    System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
    System.out.println("Time stood still!");
    } else {
    System.out.println("Ok, time still moving forward");
    }
    }
    public void checkClockSkewM() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
    System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
    System.out.println("Time stood still!");
    } else {
    System.out.println("Ok, time still moving forward");
    }
    }
    public void failWithCauseM() {
    try { throw new Exception("Failed"); } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    public Date createdDateC() {
    return new Date();
    }
    public void checkClockSkewN() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
    System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
    System.out.println("Time stood still!");
    } else {
    System.out.println("Ok, time still moving forward");
    }
    }
    public Date endDateB() {
    return new Date();
    }
    /**
     * Like the other failWithCause methods, it never returns normally.
     */
    public void failWithCauseN() {
    try { throw new Exception("Failed"); } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    public Date createdDateB() {
    return new Date();
    }
    public Date lastDateB() {
    return new Date();
    }
    /**
     * A separate reading of start per call, so results of earlier calls have no effect.
     */
    public void checkClockSkewO() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
    System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
    System.out.println("Time stood still!");
    } else {
    System.out.println("Ok, time still moving forward");
    }
    }
    public void failWithCauseO() { try { throw new Exception("Failed"); } catch (Exception e) {
    throw new RuntimeException(e);
    } }
    public void checkClockSkewP() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
    System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
    System.out.println("Time stood still!");
    } else {
    System.out.println("Ok, time still moving forward");
    }
    }
    public void failWithCauseP() {
    try { throw new Exception("Failed"); } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    public void checkClockSkewQ() {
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
     * Gives the current time, like every other Date method in this class.
     */
    public Date expiryDateB() {
    return new Date();
    }
    public Date pausedDateB() {
    return new Date();
    }
    public void failWithCauseQ() { try { throw new Exception("Failed"); } catch (Exception e) {
    throw new RuntimeException(e);
    } }
    /**
     * Ten empty iterations with no effect on any state.
     */
    public void spinLoopB() {
    for (int i = 0; i < 10; i++) {}
    }
    public void spinLoopM2() {
    for (int i = 0; i < 10; i++) {}
    }
    public void spinLoopO() {
    for (int i = 0; i < 10; i++) {}
    }
    public void spinLoopT() {
    for (int i = 0; i < 10; i++) {}
    }
    /**
     * The same empty loop as spinLoopB.
     */
    public void spinLoopQ() {
    for (int i = 0; i < 10; i++) {}
    }
}
