/*
 * Groups small routines that share no state: static methods that print one greeting line, instance
 * methods that return a new Date for the current moment, checks that read the system clock and
 * print which way it moved, methods that always throw an unchecked exception, and empty counting
 * loops. No method calls another and none touches a field, so they can be called in any order.
 */
package unnamed;

import java.util.Date;

public class DummyClock {

  /**
   * Ignores args entirely, so any array or null works; writes Hello and a line separator to
   * standard output.
   */
  public static void greetAll(String[] args) {
    System.out.println("Hello");
  }

  public static void greetEveryone(String[] args) {
    System.out.println("Hello");
  }


  public static void printHello(String[] args) {
    System.out.println("Hello");
  }


  public static void greetKid(String[] args) {
    System.out.println("Hello");
  }


  public static void sayHi(String[] args) {
    System.out.println("Hello");
  }


  public static void greetLoud(String[] args) {
    System.out.println("Hello");
  }


  public static void greetQuiet(String[] args) {
    System.out.println("Hello");
  }


  public static void hello(String[] args) {
    System.out.println("Hello");
  }

  public static void greetUser(String[] args) {
    System.out.println("Hello");
  }
  
  public static void greetLater(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each call builds a separate mutable Date holding the current time in milliseconds since the
   * epoch, so one caller changing it does not affect another.
   */
  public Date currentTime() {
    return new Date();
  }

  public Date dateNow() {
    return new Date();
  }

  public void checkTimeFlow() {
    // t is the baseline; each condition below takes a fresh reading, so the two comparisons can
    // see different times. The wall clock can be set back, which is how the first branch can be
    // reached.
    long t = System.currentTimeMillis();
            if (System.currentTimeMillis() < t) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
        // Reached when the second reading falls in the same millisecond as t.
        System.out.println("Time stood still!");
    } else {
        // Also reached when only the middle reading moved on, e.g. t=1000, first read 1000 (not
        // less), second read 1001 (not equal).
        System.out.println("Ok, time still moving forward");
    }
  }

  public void checkTimeOrder() {
    long t = System.currentTimeMillis();
            if (System.currentTimeMillis() < t) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }

  public Date instantNow() {
    return new Date();
  }

  public void checkClockSkew() {
    long t = System.currentTimeMillis();
            if (System.currentTimeMillis() < t) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }

  public void checkTimeSkip() {
    long t = System.currentTimeMillis();
            if (System.currentTimeMillis() < t) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }

  public Date timestamp() {
    return new Date();
  }

  public Date today() {
    return new Date();
  }

  public void failAlpha() {
    try {
    // The checked Exception is wrapped at once, so the method needs no throws clause; callers get
    // a RuntimeException whose cause carries the message Failed.
    throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
  }

  public Date presentDate() {
    return new Date();
  }

  public void failBeta() {
    try {
    throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
  }

  public Date latestDate() {
    return new Date();
  }

  public Date createDate() {
    return new Date();
  }

  public void failGamma() {
    try {
    throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
  }

  public Date makeDate() {
    return new Date();
  }

  public Date newStamp() {
    return new Date();
  }

  /**
   * Same three-way check as checkTimeFlow, with its own independent readings.
   */
  public void checkTimeStall() {
    long t = System.currentTimeMillis();
            if (System.currentTimeMillis() < t) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same throw-and-wrap as failAlpha: every call ends with a RuntimeException and never returns
   * normally.
   */
  public void triggerFailure() {
    try {
    throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
  }

  public void inspectClock() {
    long t = System.currentTimeMillis();
            if (System.currentTimeMillis() < t) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }

  public void spinWait() {
    // Counts i from 0 to 9 with an empty body; it produces no result or output.
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void pauseBriefly() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void delayTick() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void stallCycle() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void burnCycles() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void holdBriefly() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void waitLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void coolDown() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Like spinWait, ten empty iterations and no effect on state.
   */
  public void spinLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
