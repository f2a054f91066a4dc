package org.bitbucket.lorrovia.mojo.mfp.plugin.provider;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.name.Named;
import com.thoughtworks.xstream.XStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import org.bitbucket.lorrovia.mojo.mfp.plugin.manager.plugin.DefaultPluginManager;
import org.bitbucket.lorrovia.mojo.mfp.plugin.manager.plugin.FrameworkPluginManager;
import org.bitbucket.lorrovia.mojo.mfp.plugin.model.Plugins;

/**
 * framework plugin manager provider
 */
public class FrameworkPluginManagerProvider implements Provider<FrameworkPluginManager> {

    @Inject
    @Named("xstream.pluginListPath")
    private String pluginListPath;

    @Override
    public FrameworkPluginManager get() {
        // Each get() parses the list anew and builds a separate manager.
        XStream xStream = new XStream();
        xStream.processAnnotations(Plugins.class);

        // Read as a classpath resource relative to this class's package unless the path starts
        // with a slash. A missing resource gives a null stream. The stream is closed once parsed.
        Plugins plugins;
        try (InputStream pluginList = getClass().getResourceAsStream(pluginListPath)) {
            plugins = (Plugins) xStream.fromXML(pluginList);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }

        DefaultPluginManager frameworkPluginManager = new DefaultPluginManager();
        frameworkPluginManager.setPlugins(plugins);
        return frameworkPluginManager;
    }
}
