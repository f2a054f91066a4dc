/*
 * Runs install, uninstall and listing through the example modules on a temporary project folder,
 * checking the files each step leaves and the installed list. Each helper builds a fresh injector,
 * because the plugin name is a constant bound per injector, and reads the installed list back
 * through ExampleListInstalledModule.
 */
package org.bitbucket.lorrovia.mojo.mfp.plugin.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.inject.Injector;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.bitbucket.lorrovia.mojo.mfp.plugin.example.Example;
import org.bitbucket.lorrovia.mojo.mfp.plugin.example.ExampleInstallModule;
import org.bitbucket.lorrovia.mojo.mfp.plugin.example.ExampleListInstalledModule;
import org.bitbucket.lorrovia.mojo.mfp.plugin.example.ExampleUnInstallModule;
import org.bitbucket.lorrovia.mojo.mfp.plugin.model.Plugin;
import org.bitbucket.lorrovia.mojo.mfp.plugin.path.GeneratePathManager;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * install and uninstall through the example's modules, on a new project folder
 */
public class ModulesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File project;

    /**
     * The list module reads the installed file, so each test starts from an empty plugins element
     * in its own temporary folder.
     */
    @Before
    public void newProject() throws IOException {
        project = folder.getRoot();
        FileUtils.write(installedFile(), "<plugins/>", StandardCharsets.UTF_8);
    }

    @Test
    public void installRunsTheStepsOnceAndListsThePlugin() throws Exception {
        // Without exampleEnable, the three config steps run but no example class is written.
        assertTrue(install("board", false));
        assertTrue(Example.stepFile(project, "board", "xml").isFile());
        assertTrue(Example.stepFile(project, "board", "pom").isFile());
        assertTrue(Example.stepFile(project, "board", "web").isFile());
        assertFalse(exampleFile("board").exists());
        assertEquals(List.of("board"), installed());

        String before = FileUtils.readFileToString(installedFile(), StandardCharsets.UTF_8);
        Example.stepFile(project, "board", "xml").delete();
        // A second install of board returns false and runs no step: the deleted xml file is not
        // rewritten, no example appears though exampleEnable is true, and the installed file stays
        // byte-for-byte the same.
        assertFalse(install("board", true));
        assertFalse(Example.stepFile(project, "board", "xml").exists());
        assertFalse(exampleFile("board").exists());
        assertEquals(before, FileUtils.readFileToString(installedFile(), StandardCharsets.UTF_8));

        assertTrue(install("blog", true));
        assertTrue(exampleFile("blog").isFile());
        assertEquals(List.of("board", "blog"), installed());
    }

    @Test
    public void uninstallRemovesOnlyThatPlugin() throws Exception {
        install("board", true);
        install("blog", true);
        assertTrue(uninstall("board"));
        assertFalse(Example.stepFile(project, "board", "web").exists());
        assertFalse(exampleFile("board").exists());
        assertTrue(exampleFile("blog").isFile());
        assertEquals(List.of("blog"), installed());

        // Once board is off the installed list, a stray board file is kept and uninstall returns
        // false.
        Example.stepFile(project, "board", "xml").createNewFile();
        assertFalse(uninstall("board"));
        assertTrue(Example.stepFile(project, "board", "xml").exists());
    }

    private boolean install(String name, boolean exampleEnable) throws Exception {
        Injector injector = Example.injector(project, name);
        return injector.getInstance(ExampleInstallModule.class).installModule(project, name, exampleEnable);
    }

    private boolean uninstall(String name) throws Exception {
        Injector injector = Example.injector(project, name);
        return injector.getInstance(ExampleUnInstallModule.class).unInstallModule(project, name, true);
    }

    private List<String> installed() {
        List<String> names = new ArrayList<String>();
        // An empty name is enough here, since listing reads only the project folder and the
        // installed path.
        Injector injector = Example.injector(project, "");
        for (Plugin plugin : injector.getInstance(ExampleListInstalledModule.class).listInstalled()) {
            names.add(plugin.getName());
        }
        return names;
    }

    /**
     * The injector is built only for its GeneratePathManager, so the path matches the one the
     * modules write to.
     */
    private File exampleFile(String name) {
        return Example.exampleFile(Example.injector(project, name).getInstance(GeneratePathManager.class), name);
    }

    private File installedFile() {
        return new File(project.getPath().concat(Example.INSTALLED_PATH));
    }
}
