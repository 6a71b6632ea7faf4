/*
 * Holds one WorkConfig, fixed at construction, for other code to read.
 */
package app.tasks;

import app.work.WorkConfig;

public final class ConfigHolder {

    public final WorkConfig config;

    public ConfigHolder(WorkConfig config) {
        this.config = config;
    }
}
