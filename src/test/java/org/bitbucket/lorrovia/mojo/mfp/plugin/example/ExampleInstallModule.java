/*
 * Supplies the steps of an install run for the plugin named in the injector. Each step writes one
 * file: the three config steps write under plugin-config in the project, and the example step
 * writes a class under the generated web path. getPluginInfo looks the plugin up in the catalogue.
 * Which steps run, and whether the installed list changes, is decided by the base class's
 * installModule.
 */
package org.bitbucket.lorrovia.mojo.mfp.plugin.example;

import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.thoughtworks.xstream.XStream;

import freemarker.template.TemplateException;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.bitbucket.lorrovia.mojo.mfp.plugin.model.Plugin;
import org.bitbucket.lorrovia.mojo.mfp.plugin.model.WelcomeFileList;
import org.bitbucket.lorrovia.mojo.mfp.plugin.module.AbstractInstallModule;
import org.bitbucket.lorrovia.mojo.mfp.plugin.path.GeneratePathManager;

/**
 * example install module: each step writes one file of the plugin into the project
 */
public class ExampleInstallModule extends AbstractInstallModule {

    /**
     * Bound per injector by Example.injector, so one module instance serves one plugin; step files
     * are named from it, so "board" gives plugin-config/board-xml.xml.
     */
    @Inject
    @Named("example.pluginName")
    private String pluginName;

    @Inject
    private GeneratePathManager generatePathManager;

    @Override
    protected void installXmlConfig(File projectBaseDir) throws IOException {
        write(Example.stepFile(projectBaseDir, pluginName, "xml"), "<context plugin=\"" + pluginName + "\"/>\n");
    }

    @Override
    protected void installPomConfig(File projectBaseDir) throws IOException {
        write(Example.stepFile(projectBaseDir, pluginName, "pom"),
            "<dependency><artifactId>" + pluginName + "</artifactId></dependency>\n");
    }

    /**
     * The welcome file is the plugin's folder plus index.jsp, so "board" gives board/index.jsp,
     * written in the welcome-file-list form that ModelTest checks.
     */
    @Override
    protected void modifyWebXml(File projectBaseDir) throws IOException {
        WelcomeFileList welcomeFileList = new WelcomeFileList();
        welcomeFileList.setWelcomeFile(pluginName + "/index.jsp");
        XStream xStream = new XStream();
        xStream.processAnnotations(WelcomeFileList.class);
        write(Example.stepFile(projectBaseDir, pluginName, "web"), xStream.toXML(welcomeFileList));
    }

    @Override
    protected void installExampleFile(File projectBaseDir) throws IOException {
        String className = Example.className(pluginName);
        Map<String, Object> model = new HashMap<String, Object>();
        model.put("name", pluginName);
        model.put("className", className);
        // With the example bindings, "board" gives the package-relative
        // org/example/web/board/BoardExample.java to the template, while the file itself goes to
        // generateWebPath under the javaprefixPath folder.
        model.put("path", generatePathManager.getWebPath("/" + pluginName, className + ".java"));
        StringWriter writer = new StringWriter();
        try {
            configuration.getTemplate("Example.java.ftl").process(model, writer);
        } catch (TemplateException e) {
            // Wrapped so that a template failure leaves through the step's IOException signature.
            throw new IOException(e);
        }
        write(Example.exampleFile(generatePathManager, pluginName), writer.toString());
    }

    @Override
    protected Plugin getPluginInfo() {
        return frameworkPluginManager.getPlugin(pluginName);
    }

    /**
     * FileUtils.write makes missing parent folders and replaces an existing file, so a step can
     * run on a project without a plugin-config folder.
     */
    private static void write(File file, String text) throws IOException {
        FileUtils.write(file, text, StandardCharsets.UTF_8);
    }
}
