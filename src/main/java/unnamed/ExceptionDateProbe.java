/*
 * Gathers self-contained probes: printers that emit one greeting line, checks that compare a start
 * time against two later clock readings, methods that always end by throwing an unchecked wrapper
 * around a checked exception, Date factories, and loops that count to ten doing nothing. No fields
 * exist and no method calls another, so calls share no state and need no order.
 */
package unnamed;

import java.util.Date;

/**
 * A mixed set of probes: main-like methods, clock checks, wrapped throws, dates and spin loops.
 */
public class ExceptionDateProbe {

  // ----------------- Main ------------
  public static void printHello1(String[] args) {
    // Output goes to System.out with a trailing line separator; the args array is ignored,
    // including when it is null.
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

  // ----------------- Clock ------------
  public void checkClock1() {
    final long start = System.currentTimeMillis();
    // The clock is read again here and again in the next test, so three readings are taken in
    // total; only a backward adjustment of the system clock makes this one smaller than start.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      // Needs the second reread to equal start exactly; millisecond readings are coarse, so
      // back-to-back calls can return the same value and land here.
      System.out.println("Time stood still!");
    } else {
      // Catches every other case, including a second reread below start, such as start 500 with
      // rereads 500 then 499.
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

  // ----------------- Throw Wrapped ------------
  public void throwWrapped1() {
    try {
      // Thrown unconditionally and caught at once by the handler below.
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Converts the checked exception into an unchecked one so no throws clause is needed; the
      // original is kept as the cause, and the new message reads "java.lang.Exception: Failed".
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

  public void throwWrapped7() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void throwWrapped8() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void throwWrapped9() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void throwWrapped10() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void throwWrapped11() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // The eleventh copy; like the others it never returns, so any caller must catch
      // RuntimeException to carry on.
      throw new RuntimeException(ex);
    }
  }

  // ----------------- Date ------------
  public Date currentDate1() {
    // A new Date fixed at the moment of construction; the result is mutable and not shared with
    // earlier or later calls.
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
    // Bound 10 with an empty body: the counter is local and discarded, so nothing outside the
    // method changes.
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
    for (int i = 0; i < 10; i++) ;
  }

  public void spinLoop8() {
    for (int i = 0; i < 10; i++) ;
  }

  public void spinLoop9() {
    for (int i = 0; i < 10; i++) ;
  }

  public void spinLoop10() {
    // Tenth and last loop, with the same body as spinLoop1.
    for (int i = 0; i < 10; i++) ;
  }
}
