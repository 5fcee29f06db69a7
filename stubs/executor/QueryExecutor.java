// Stands in for the query executor type Room keeps (renamed executor.QueryExecutor).
package executor;

import java.util.concurrent.Executor;

public interface QueryExecutor extends Executor {
}
