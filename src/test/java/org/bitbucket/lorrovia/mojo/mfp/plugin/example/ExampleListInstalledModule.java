/*
 * Reads the installed-plugin list as XML from the project folder path joined to the bound
 * installed path, so "/tmp/p" + "/installed-plugins.xml", and returns its plugins, an empty list
 * when the file holds a bare plugins element.
 */
package org.bitbucket.lorrovia.mojo.mfp.plugin.example;

import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.thoughtworks.xstream.XStream;

import java.io.File;
import java.util.List;

import org.bitbucket.lorrovia.mojo.mfp.plugin.model.Plugin;
import org.bitbucket.lorrovia.mojo.mfp.plugin.model.Plugins;
import org.bitbucket.lorrovia.mojo.mfp.plugin.module.AbstractListInstalledModule;

/**
 * example list module: reads the project's installed-plugin list
 */
public class ExampleListInstalledModule extends AbstractListInstalledModule {

    @Inject
    @Named("example.projectDir")
    private String projectDir;

    @Inject
    @Named("xstream.pluginInstalledPath")
    private String pluginInstalledPath;

    @Override
    public List<Plugin> listInstalled() {
        XStream xStream = new XStream();
        xStream.processAnnotations(Plugins.class);
        // The file must already exist; ModulesTest writes an empty list before any install.
        return ((Plugins) xStream.fromXML(new File(projectDir.concat(pluginInstalledPath)))).getPlugins();
    }
}
