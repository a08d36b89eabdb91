/*
 * Collects many independent static and instance methods that each do one small, self-contained
 * thing: print a fixed greeting, return the current date, throw a wrapped exception, compare
 * repeated clock readings, or run an empty counting loop. No method reads or writes a field and
 * none calls another, so they can be invoked in any order. Methods sharing a name prefix have
 * identical bodies and differ only in name.
 */
package unnamed;

import java.util.Date;

public class DemoTimingOne {

    /**
     * The args array is never read, so null or an empty array is accepted; the only effect is one
     * line on standard output.
     */
    public static void printHelloA(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloMachi(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloQ(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloQishi(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloS(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloTihu(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloXiaoniu(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException whose cause carries the message Failed, so callers need no throws clause.
     */
    public void rethrowFailureB(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date from the system clock at the moment of the call, so two calls
     * can return different values, and a caller may modify the result without touching later ones.
     */
    public Date currentDateBuxingzhe()
    {
        return new Date();
    }

    public Date currentDateC()
    {
        return new Date();
    }

    public void rethrowFailureD(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailureE(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailureF(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailureG(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once as the start, then again for each comparison, so the three branches
     * test separate readings rather than a single elapsed value.
     */
    public void checkClockDirectionGongniu()
    {
        long startMillis = System.currentTimeMillis();
        // This branch is taken only if the system clock was set back between the two reads, since
        // currentTimeMillis follows wall-clock time.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFailureH(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailureHuixiong(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same logic as checkClockDirectionGongniu: a separate clock read for each comparison decides
     * which single message is printed.
     */
    public void checkClockDirectionHuren()
    {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirectionI()
    {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * As in the other rethrow methods, the catch block is always entered because the try body
     * always throws.
     */
    public void rethrowFailureJ(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date on each call; the instance is not cached.
     */
    public Date currentDateJuejin()
    {
        return new Date();
    }

    public Date currentDateJueshi()
    {
        return new Date();
    }

    public Date currentDateK()
    {
        return new Date();
    }

    public Date currentDateKaierteren()
    {
        return new Date();
    }

    public void rethrowFailureL(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirectionLanwang()
    {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirectionLaoying()
    {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The original exception is kept as the cause, so its stack trace appears within the
     * RuntimeException's trace.
     */
    public void rethrowFailureM(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailureMenglong(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailureN(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * If both extra reads fall in the same millisecond as the start, the equality branch prints; a
     * clock tick between them leads to the else branch.
     */
    public void checkClockDirectionO()
    {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirectionP()
    {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirectionR()
    {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFailureT(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirectionYongshi()
    {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop counts i from 0 to 9 with an empty body and no result, so the method returns with
     * no observable effect.
     */
    public void spinLoopHuojian(){
        for(int i = 0; i < 10; i++){
        }
    }

    /**
     * Same empty ten-step loop; nothing outside the local counter changes.
     */
    public void spinLoopKaituozhe(){
        for(int i = 0; i < 10; i++){
        }
    }

    public void spinLoopLeiting(){
        for(int i = 0; i < 10; i++){
        }
    }

    public void spinLoopQishiliuren(){
        for(int i = 0; i < 10; i++){
        }
    }

    /**
     * Ten iterations of an empty body; the counter is local and is discarded on return.
     */
    public void spinLoopTaiyang(){
        for(int i = 0; i < 10; i++){
        }
    }

}
