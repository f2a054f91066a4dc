package org.bitbucket.lorrovia.mojo.mfp.plugin.module;

import java.util.List;

import org.bitbucket.lorrovia.mojo.mfp.plugin.model.Plugin;

/**
 * abstract list installed module
 */
public abstract class AbstractListInstalledModule {

    /**
     * list installed framework plugin
     */
    public abstract List<Plugin> listInstalled();
}
