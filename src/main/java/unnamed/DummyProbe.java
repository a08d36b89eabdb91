/*
 * Supplies a further set of unrelated, stateless routines: greeting printers, clock comparisons
 * that report whether time went back, stood still or moved on, Date factories, always-throwing
 * failure methods, and empty ten-pass loops. Nothing here touches a field or calls another method,
 * so each can be invoked alone; only standard output is shared between them.
 */
package unnamed;

import java.util.Date;

  public class DummyProbe {

    /**
     * args is never read, so it may be empty or null; the only effect is one Hello line on
     * System.out.
     */
    public static void sayHello(String[] args) {
      System.out.println("Hello");
    }
  

    public static void greetNow(String[] args) {
      System.out.println("Hello");
    }
  

    public static void printHello(String[] args) {
      System.out.println("Hello");
    }
  

    public static void greetFirst(String[] args) {
      System.out.println("Hello");
    }
  

    public static void greetAgain(String[] args) {
      System.out.println("Hello");
    }
  

    public static void welcome(String[] args) {
      System.out.println("Hello");
    }
  

    public static void salute(String[] args) {
      System.out.println("Hello");
    }
  

    /**
     * The first reading fixes the reference time t in milliseconds since the epoch.
     */
    public void checkTimeFlow() {
      long t = System.currentTimeMillis();
              // A second reading below t means the wall clock was set back since t was taken;
              // System.currentTimeMillis follows the system clock, not a monotonic counter.
              if (System.currentTimeMillis() < t) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
    }

    /**
     * Builds a new Date from the current clock at millisecond precision; the caller owns the
     * returned object.
     */
    public Date currentDate() {
      return new Date();
    }

    public Date timeOfDay() {
      return new Date();
    }

    public void checkTimeDirection() {
      long t = System.currentTimeMillis();
              if (System.currentTimeMillis() < t) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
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

    /**
     * Throws the checked Exception into its own catch so it can leave as an unchecked
     * RuntimeException; the method never returns normally.
     */
    public void failWith() {
      try {
      throw new Exception("Failed");
          } catch (Exception e) {
              throw new RuntimeException(e);
          }
    }

    public Date nowDate() {
      return new Date();
    }

    public Date dateOfDay() {
      return new Date();
    }

    /**
     * Loops ten times with nothing in the body, changing no state.
     */
    public void spinWait() {
      for (int i = 0; i < 10; i++) {
      }
    }

    public void raiseError() {
      try {
      throw new Exception("Failed");
          } catch (Exception e) {
              throw new RuntimeException(e);
          }
    }

    /**
     * Repeats the checkTimeFlow comparison with fresh readings of its own.
     */
    public void watchClock() {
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
     * Behaves like failWith: the exception propagates to the caller as a RuntimeException.
     */
    public void failQuietly() {
      try {
      throw new Exception("Failed");
          } catch (Exception e) {
              throw new RuntimeException(e);
          }
    }

    public void verifyClock() {
      long t = System.currentTimeMillis();
              if (System.currentTimeMillis() < t) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
    }

    public void checkClockDrift() {
      long t = System.currentTimeMillis();
              if (System.currentTimeMillis() < t) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
    }

    public void failOnce() {
      try {
      throw new Exception("Failed");
          } catch (Exception e) {
              throw new RuntimeException(e);
          }
    }

    /**
     * Like checkTimeFlow: one baseline and two later readings decide which of three lines is
     * printed.
     */
    public void checkClockJump() {
      long t = System.currentTimeMillis();
              if (System.currentTimeMillis() < t) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
    }

    public void scanClock() {
      long t = System.currentTimeMillis();
              if (System.currentTimeMillis() < t) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
    }

    public void failSoft() {
      try {
      throw new Exception("Failed");
          } catch (Exception e) {
              throw new RuntimeException(e);
          }
    }

    /**
     * Same unchecked rethrow as failWith; the cause keeps the message Failed.
     */
    public void failHard() {
      try {
      throw new Exception("Failed");
          } catch (Exception e) {
              throw new RuntimeException(e);
          }
    }

    public void checkClockSpan() {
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
     * Like the other Date factories, it returns the current moment.
     */
    public Date pastDate() {
      return new Date();
    }

    public void monitorClock() {
      long t = System.currentTimeMillis();
              if (System.currentTimeMillis() < t) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
    }

    public Date freshDate() {
      return new Date();
    }

    /**
     * Another copy of the three-way clock check; its output depends only on the three readings.
     */
    public void checkClockRate() {
      long t = System.currentTimeMillis();
              if (System.currentTimeMillis() < t) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
    }

    public void examineClock() {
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
     * Returns the current time, exactly as currentDate does.
     */
    public Date latestDate() {
      return new Date();
    }

    public void stallLoop() {
      for (int i = 0; i < 10; i++) {
      }
    }

    public void idleLoop() {
      // Same empty ten-iteration loop with no observable effect.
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

    public void burnCycles() {
      for (int i = 0; i < 10; i++) {
      }
    }

    public void holdBriefly() {
      for (int i = 0; i < 10; i++) {
      }
    }

    public void waitCycle() {
      // Final loop in the class: i runs from 0 through 9, then the method returns with nothing
      // changed.
      for (int i = 0; i < 10; i++) {
      }
    }
  }
