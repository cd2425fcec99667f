/*
 * Looks up a java.util.logging Logger named after FutureBase lazily, with double-checked locking,
 * so the lookup and assignment happen at most once per holder.
 */
package unnamed;

import java.util.logging.Logger;

public final class LoggerHolder {
    public final String loggerName;
    /**
     * volatile lets the unlocked first read see a fully published Logger.
     */
    public volatile Logger logger;
    public final Object lock = new Object();

    public LoggerHolder() {
        String string = FutureBase.class.getName();
        this.loggerName = string;
    }

    public final Logger getLogger() {
        Logger cached = this.logger;
        if (cached != null) {
            return cached;
        }
        synchronized (this.lock) {
            cached = this.logger;
            if (cached == null) {
                cached = Logger.getLogger(this.loggerName);
                this.logger = cached;
            }
        }
        return cached;
    }
}
