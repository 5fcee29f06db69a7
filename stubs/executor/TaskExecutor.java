// Stands in for androidx.arch.core.executor.ArchTaskExecutor (renamed executor.TaskExecutor): its
// IO executor, a pool of daemon threads.
package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    private static final ExecutorService IO = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "arch_disk_io");
        thread.setDaemon(true);
        return thread;
    });
    public static final QueryExecutor ioExecutor = IO::execute;
}
