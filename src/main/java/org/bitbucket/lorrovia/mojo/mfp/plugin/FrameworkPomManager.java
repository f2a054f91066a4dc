package org.bitbucket.lorrovia.mojo.mfp.plugin;

import org.codehaus.plexus.logging.AbstractLogEnabled;

/**
 * framework pom manager, given its plexus logger through enableLogging
 */
public class FrameworkPomManager extends AbstractLogEnabled {
}
