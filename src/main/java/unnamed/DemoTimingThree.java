/*
 * Holds the same kinds of small independent methods as the other timing demo classes: static
 * greeting printers, current-date getters, methods that always throw a wrapped exception, one
 * clock-comparison check and several empty loops. Nothing is shared between methods, so each can
 * be called alone in any order.
 */
package unnamed;

import java.util.Date;

public class DemoTimingThree {

    /**
     * Ignores args entirely and prints one fixed line, so any array, or null, works.
     */
    public static void printHelloBuxingzhe(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloH(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloHuixiong(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloHuojian(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloJ(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloJueshi(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloO(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloR(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloS(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloYongshi(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Returns a newly created Date set to the time of the call; repeated calls give separate
     * objects.
     */
    public Date currentDateA()
    {
        return new Date();
    }

    public Date currentDateB()
    {
        return new Date();
    }

    /**
     * Never returns normally. The thrown checked Exception is caught immediately and wrapped, so
     * every call ends in a RuntimeException with that Exception as its cause.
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

    public Date currentDateE()
    {
        return new Date();
    }

    public void rethrowFailureG(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new Date on each call, so a caller changing the returned object does not affect
     * later results.
     */
    public Date currentDateGongniu()
    {
        return new Date();
    }

    public void rethrowFailureHuren(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailureI(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateKaituozhe()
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

    public void rethrowFailureLaoying(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateLeiting()
    {
        return new Date();
    }

    public void rethrowFailureMachi(){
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

    public void rethrowFailureP(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateQ()
    {
        return new Date();
    }

    public Date currentDateQishi()
    {
        return new Date();
    }

    public Date currentDateQishiliuren()
    {
        return new Date();
    }

    /**
     * Each comparison reads the clock again. Example: the start is 500 and the first check reads
     * 500 (not less). If the equality check also reads 500, Time stood still! prints.
     */
    public void checkClockDirectionTaiyang()
    {
        long startMillis = System.currentTimeMillis();
        // True only if the wall clock moved backward between reads, for example after the system
        // time was changed.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow pattern. The wrapper's message becomes the cause's toString,
     * java.lang.Exception: Failed.
     */
    public void rethrowFailureTihu(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; no field or result is touched.
     */
    public void spinLoopF(){
        for(int i = 0; i < 10; i++){
        }
    }

    public void spinLoopJuejin(){
        for(int i = 0; i < 10; i++){
        }
    }

    public void spinLoopK(){
        for(int i = 0; i < 10; i++){
        }
    }

    public void spinLoopKaierteren(){
        for(int i = 0; i < 10; i++){
        }
    }

    /**
     * Identical empty loop; returns after ten iterations with no effect.
     */
    public void spinLoopLanwang(){
        for(int i = 0; i < 10; i++){
        }
    }

    public void spinLoopM(){
        for(int i = 0; i < 10; i++){
        }
    }

    public void spinLoopT(){
        for(int i = 0; i < 10; i++){
        }
    }

    /**
     * Last of the empty loops; like the rest, it only advances a local counter.
     */
    public void spinLoopXiaoniu(){
        for(int i = 0; i < 10; i++){
        }
    }

}
