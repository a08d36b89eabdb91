/*
 * Groups small methods that each stand alone: static methods that print one greeting, getters that
 * return a fresh Date, methods that always end in a wrapped RuntimeException, checks that compare
 * repeated clock reads and print one of three messages, and empty ten-step loops. The methods
 * share no fields and call no other method, so adding, removing or reordering them changes nothing
 * for the others.
 */
package unnamed;

import java.util.Date;

public class DemoTimingTwo {

    /**
     * args is not used; the call prints Hello and a line break, then returns.
     */
    public static void printHelloB(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloGongniu(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloJueshi(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloK(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloLanwang(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloLaoying(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloLeiting(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloQ(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloQishiliuren(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Constructs the Date at call time, so the value reflects the moment of each call rather than
     * when the object was created.
     */
    public Date currentDateBuxingzhe()
    {
        return new Date();
    }

    /**
     * The try block always throws, so control always reaches the catch, which converts the checked
     * Exception into an unchecked one with it as the cause.
     */
    public void rethrowFailureC(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateD()
    {
        return new Date();
    }

    public Date currentDateG()
    {
        return new Date();
    }

    public Date currentDateH()
    {
        return new Date();
    }

    public Date currentDateHuixiong()
    {
        return new Date();
    }

    public void rethrowFailureHuojian(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateHuren()
    {
        return new Date();
    }

    public Date currentDateI()
    {
        return new Date();
    }

    public void rethrowFailureJuejin(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses up to three separate clock reads: the start, one for the less-than test and, only if
     * that test fails, one for the equality test.
     */
    public void checkClockDirectionKaierteren()
    {
        long startMillis = System.currentTimeMillis();
        // Reached only when the clock was set back between reads.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateKaituozhe()
    {
        return new Date();
    }

    public Date currentDateL()
    {
        return new Date();
    }

    public Date currentDateMachi()
    {
        return new Date();
    }

    /**
     * Same three-way check; with a clock that only moves forward, only the last two messages can
     * appear.
     */
    public void checkClockDirectionMenglong()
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

    public void rethrowFailureO(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailureP(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical logic; which branch prints depends only on how the clock reads fall.
     */
    public void checkClockDirectionQishi()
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

    public Date currentDateTaiyang()
    {
        return new Date();
    }

    public void checkClockDirectionTihu()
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
     * Creates a fresh Date on each call, so callers can modify it freely.
     */
    public Date currentDateXiaoniu()
    {
        return new Date();
    }

    /**
     * Like each rethrow method here, it has no normal return path, so callers must expect the
     * RuntimeException.
     */
    public void rethrowFailureYongshi(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * An empty loop of ten iterations; nothing outside the method changes.
     */
    public void spinLoopA(){
        for(int i = 0; i < 10; i++){
        }
    }

    public void spinLoopF(){
        for(int i = 0; i < 10; i++){
        }
    }

    public void spinLoopJ(){
        for(int i = 0; i < 10; i++){
        }
    }

    /**
     * Same empty loop, with no result and no side effect.
     */
    public void spinLoopM(){
        for(int i = 0; i < 10; i++){
        }
    }

    public void spinLoopN(){
        for(int i = 0; i < 10; i++){
        }
    }

    public void spinLoopS(){
        for(int i = 0; i < 10; i++){
        }
    }

    /**
     * Final empty loop; returns once i reaches 10.
     */
    public void spinLoopT(){
        for(int i = 0; i < 10; i++){
        }
    }

}
