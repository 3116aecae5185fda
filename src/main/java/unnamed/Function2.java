package unnamed;

/**
 * 接受两个参数并返回结果的函数。
 */
public interface Function2 extends Callable {
    /**
     * Calls this function with the given arguments.
     */
    Object invoke(Object arg1, Object arg2);
}
