/*
 * Collects independent probe methods: static printers that write one greeting line, clock checks
 * that compare three successive millisecond readings, methods that always fail with a wrapped
 * checked exception, factories for fresh Date objects, and counting loops with empty bodies. The
 * class has no fields and no method calls another, so nothing is shared between calls and they may
 * run in any order. Each group repeats one body under numbered names, so a change to a group's
 * behavior has to be copied to every member.
 */
package unnamed;

import java.util.Date;

/**
 * A mixed set of probes: main-like methods, clock checks, wrapped throws, dates and spin loops.
 */
public class ClockLoopProbe {

  // ----------------- Main ------------
  public static void printHello1(String[] args) {
    // Writes "Hello" plus the platform line separator to standard output; args is never read, so
    // null or an empty array gives the same result. The method is not named main, so the JVM will
    // not start a program through it.
    System.out.println("Hello");
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello5(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello6(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello7(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello8(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello9(String[] args) {
    // The ninth printer, with the same body as the eight above; an output change must be made in
    // each of them.
    System.out.println("Hello");
  }

  // ----------------- Clock ------------
  public void checkClock1() {
    // Baseline wall-clock reading in milliseconds since the epoch; both comparisons below measure
    // against this one value.
    final long start = System.currentTimeMillis();
    // Each test makes its own fresh clock call, so the two tests look at different moments; this
    // branch can only fire if the system clock was set backward between readings.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      // Reached when the first reread is not below start and the second equals it: with start
      // 1000, rereads 1000 then 1000 land here, while 1000 then 1001 fall through to the last
      // branch.
      System.out.println("Time stood still!");
    } else {
      // Also reached when the second reread is below start, for example start 1000 with rereads
      // 1000 then 999, so this message does not prove the clock moved forward.
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock2() {
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock3() {
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock4() {
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock5() {
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock6() {
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock7() {
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock8() {
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock9() {
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock10() {
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock11() {
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  // ----------------- Throw ------------
  public void throwWrapped1() {
    try {
      // Always thrown, so the catch below always runs and no path returns normally.
      throw new Exception("Failed");
    } catch (Exception ex) {
      // The unchecked wrapper lets the method skip a throws clause; callers get a RuntimeException
      // whose getCause() is the original and whose message is that cause's toString(),
      // "java.lang.Exception: Failed".
      throw new RuntimeException(ex);
    }
  }

  public void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void throwWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void throwWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  // ----------------- Date ------------
  public Date currentDate1() {
    // Captures the current time in milliseconds when constructed; every call allocates a separate
    // mutable Date, so a caller that changes its object does not affect any other result.
    return new Date();
  }

  public Date currentDate2() {
    return new Date();
  }

  public Date currentDate3() {
    return new Date();
  }

  public Date currentDate4() {
    return new Date();
  }

  public Date currentDate5() {
    return new Date();
  }

  public Date currentDate6() {
    return new Date();
  }

  public Date currentDate7() {
    return new Date();
  }

  // ----------------- Spin Loop ------------
  public void spinLoop1() {
    // The empty statement is the loop body: i takes values 0 through 9, ten passes, and the method
    // then returns with no result and no visible effect.
    for (int i = 0; i < 10; i++) ;
  }

  public void spinLoop2() {
    for (int i = 0; i < 10; i++) ;
  }

  public void spinLoop3() {
    for (int i = 0; i < 10; i++) ;
  }

  public void spinLoop4() {
    for (int i = 0; i < 10; i++) ;
  }

  public void spinLoop5() {
    for (int i = 0; i < 10; i++) ;
  }

  public void spinLoop6() {
    for (int i = 0; i < 10; i++) ;
  }

  public void spinLoop7() {
    // Last of seven loops with the same bound of 10; changing the count means changing every one
    // of them.
    for (int i = 0; i < 10; i++) ;
  }
}
