// Stand-in for WorkManager's direct executor under its minified name e4.i_2: runs each task at once.
package e4;

import java.util.concurrent.Executor;

public enum i_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
