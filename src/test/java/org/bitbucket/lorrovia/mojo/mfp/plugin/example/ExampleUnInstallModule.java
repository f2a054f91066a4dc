/*
 * Removes, step by step, the files ExampleInstallModule writes for the plugin bound in the
 * injector, using the same Example helpers for names so that the paths match. Each step uses
 * deleteIfExists, so a file that was never written, such as the example class of a plugin
 * installed without it, does not fail the step.
 */
package org.bitbucket.lorrovia.mojo.mfp.plugin.example;

import com.google.inject.Inject;
import com.google.inject.name.Named;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bitbucket.lorrovia.mojo.mfp.plugin.model.Plugin;
import org.bitbucket.lorrovia.mojo.mfp.plugin.module.AbstractUnInstallModule;
import org.bitbucket.lorrovia.mojo.mfp.plugin.path.GeneratePathManager;

/**
 * example uninstall module: each step removes the file its install step wrote
 */
public class ExampleUnInstallModule extends AbstractUnInstallModule {

    @Inject
    @Named("example.pluginName")
    private String pluginName;

    @Inject
    private GeneratePathManager generatePathManager;

    @Override
    protected void unInstallXmlConfig(File projectBaseDir) throws IOException {
        Files.deleteIfExists(Example.stepFile(projectBaseDir, pluginName, "xml").toPath());
    }

    @Override
    protected void unInstallPomConfig(File projectBaseDir) throws IOException {
        Files.deleteIfExists(Example.stepFile(projectBaseDir, pluginName, "pom").toPath());
    }

    @Override
    protected void modifyWebXml(File projectBaseDir) throws IOException {
        Files.deleteIfExists(Example.stepFile(projectBaseDir, pluginName, "web").toPath());
    }

    @Override
    protected void unInstallExampleFile(File projectBaseDir) throws IOException {
        Files.deleteIfExists(Example.exampleFile(generatePathManager, pluginName).toPath());
    }

    /**
     * The catalogue entry for the bound plugin; ModulesTest expects uninstall to report false and
     * delete nothing for a plugin that is not in the installed list.
     */
    @Override
    protected Plugin getPluginInfo() {
        return frameworkPluginManager.getPlugin(pluginName);
    }
}
