/*
 * Checks that the catalogue manager from Example.injector reads the bound /example/plugins.xml,
 * keeps the file's order, and finds a plugin by name or gives null.
 */
package org.bitbucket.lorrovia.mojo.mfp.plugin.manager.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bitbucket.lorrovia.mojo.mfp.plugin.example.Example;
import org.bitbucket.lorrovia.mojo.mfp.plugin.model.Plugin;
import org.junit.Test;

/**
 * the catalogue read by FrameworkPluginManagerProvider
 */
public class FrameworkPluginManagerTest {

    @Test
    public void readsTheBoundListResource() {
        // The project folder and plugin name are not used by the catalogue, so any values do.
        FrameworkPluginManager manager = Example.injector(new File("."), "").getInstance(FrameworkPluginManager.class);
        List<String> names = new ArrayList<String>();
        for (Plugin plugin : manager.getPlugins()) {
            names.add(plugin.getName());
        }
        assertEquals(List.of("board", "blog", "gallery"), names);
        assertEquals("blog", manager.getPlugin("blog").getName());
        assertNull(manager.getPlugin("unknown"));
    }
}
