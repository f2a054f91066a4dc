/*
 * Supplies a new FrameworkPomManager on each get call, handing it the logger injected through the
 * constructor.
 */
package org.bitbucket.lorrovia.mojo.mfp.plugin.provider;

import com.google.inject.Inject;
import com.google.inject.Provider;

import org.bitbucket.lorrovia.mojo.mfp.plugin.FrameworkPomManager;
import org.codehaus.plexus.logging.Logger;

/**
 * framework pom manager provider
 */
public class FrameworkPomManagerProvider implements Provider<FrameworkPomManager> {

    /**
     * the logger
     */
    private final Logger logger;

    /**
     * the constructor
     *
     * @param logger the logger
     */
    @Inject
    public FrameworkPomManagerProvider(Logger logger) {
        this.logger = logger;
    }

    @Override
    public FrameworkPomManager get() {
        FrameworkPomManager frameworkPomManager = new FrameworkPomManager();
        // Done before returning, so callers never get a manager without this logger set.
        frameworkPomManager.enableLogging(logger);
        return frameworkPomManager;
    }
}
