package unnamed;

/** An export row marked failed by the queue step: kind 22 when its file can not be resolved, 23 when it was cancelled. */
public final class TaskStateLambda implements kotlin.jvm.functions.Function1<TransferTask, TransferTask> {
    public final int kind;

    public TaskStateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public TransferTask invoke(TransferTask row) {
        String detail = this.kind == 22 ? "\u6587\u4ef6\u4fe1\u606f\u4e0d\u5b8c\u6574\uff0c\u8bf7\u91cd\u65b0\u8bfb\u53d6\u56fe\u5e93" : "\u5df2\u53d6\u6d88\u5bfc\u51fa";
        return ProgressRow.copy(row, detail, 0f, TaskStatus.Error, "\u5931\u8d25", 0);
    }
}
