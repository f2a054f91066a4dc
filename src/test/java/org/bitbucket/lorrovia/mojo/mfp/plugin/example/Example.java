package org.bitbucket.lorrovia.mojo.mfp.plugin.example;

import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.name.Names;

import freemarker.template.Configuration;

import java.io.File;
import java.util.List;

import org.bitbucket.lorrovia.mojo.mfp.plugin.FrameworkPomManager;
import org.bitbucket.lorrovia.mojo.mfp.plugin.manager.plugin.FrameworkPluginManager;
import org.bitbucket.lorrovia.mojo.mfp.plugin.model.Plugin;
import org.bitbucket.lorrovia.mojo.mfp.plugin.path.FrameworkGeneratePath;
import org.bitbucket.lorrovia.mojo.mfp.plugin.path.GeneratePathManager;
import org.bitbucket.lorrovia.mojo.mfp.plugin.provider.FrameworkPluginManagerProvider;
import org.bitbucket.lorrovia.mojo.mfp.plugin.provider.FrameworkPomManagerProvider;
import org.codehaus.plexus.logging.Logger;
import org.codehaus.plexus.logging.console.ConsoleLogger;

/**
 * example caller: wires the library with Guice and installs, lists and uninstalls plugins
 */
public class Example {

    /**
     * the installed-plugin list, after the project's path
     */
    public static final String INSTALLED_PATH = "/installed-plugins.xml";

    /**
     * create the injector a caller would, for one project and one plugin
     *
     * @param projectDir the project folder
     * @param pluginName the plugin the modules work on
     * @return the injector
     */
    public static Injector injector(final File projectDir, final String pluginName) {
        return Guice.createInjector(new AbstractModule() {
            @Override
            protected void configure() {
                bind(FrameworkPluginManager.class).toProvider(FrameworkPluginManagerProvider.class);
                bind(FrameworkPomManager.class).toProvider(FrameworkPomManagerProvider.class);
                bind(GeneratePathManager.class).to(FrameworkGeneratePath.class);
                bind(Logger.class).toInstance(new ConsoleLogger(Logger.LEVEL_INFO, "example"));
                Configuration configuration = new Configuration(Configuration.VERSION_2_3_34);
                configuration.setClassForTemplateLoading(Example.class, "/example");
                bind(Configuration.class).toInstance(configuration);
                bindConstant().annotatedWith(Names.named("xstream.pluginListPath")).to("/example/plugins.xml");
                bindConstant().annotatedWith(Names.named("xstream.pluginInstalledPath")).to(INSTALLED_PATH);
                bindConstant().annotatedWith(Names.named("javaprefix")).to("org/example");
                bindConstant().annotatedWith(Names.named("javaprefixPath"))
                    .to(new File(projectDir, "src/main/java/org/example").getPath());
                bindConstant().annotatedWith(Names.named("example.projectDir")).to(projectDir.getPath());
                bindConstant().annotatedWith(Names.named("example.pluginName")).to(pluginName);
            }
        });
    }

    /**
     * the file a step of one plugin writes in the project
     *
     * @param projectDir the project folder
     * @param pluginName the plugin's name
     * @param step       xml, pom or web
     * @return the file
     */
    public static File stepFile(File projectDir, String pluginName, String step) {
        return new File(projectDir, "plugin-config/" + pluginName + "-" + step + ".xml");
    }

    /**
     * the example file of one plugin
     *
     * @param paths      the path strategy
     * @param pluginName the plugin's name
     * @return the file
     */
    public static File exampleFile(GeneratePathManager paths, String pluginName) {
        return new File(paths.generateWebPath("/" + pluginName, className(pluginName) + ".java"));
    }

    /**
     * the example class's name
     *
     * @param pluginName the plugin's name
     * @return the class name
     */
    public static String className(String pluginName) {
        return Character.toUpperCase(pluginName.charAt(0)) + pluginName.substring(1) + "Example";
    }

    /**
     * available | list DIR | install DIR NAME [example] | uninstall DIR NAME [example]
     *
     * @param args the command line
     * @throws Exception a failed step
     */
    public static void main(String[] args) throws Exception {
        String command = args.length > 0 ? args[0] : "";
        File projectDir = new File(args.length > 1 ? args[1] : ".");
        String name = args.length > 2 ? args[2] : "";
        boolean exampleEnable = args.length > 3 && "example".equals(args[3]);
        Injector injector = injector(projectDir, name);
        FrameworkPluginManager catalogue = injector.getInstance(FrameworkPluginManager.class);
        if ("available".equals(command)) {
            print("available", catalogue.getPlugins());
            return;
        }
        if ("install".equals(command) || "uninstall".equals(command)) {
            if (catalogue.getPlugin(name) == null) {
                System.out.println("no plugin named '" + name + "' in the catalogue; nothing changed");
                System.exit(1);
            }
            boolean done = "install".equals(command)
                ? injector.getInstance(ExampleInstallModule.class).installModule(projectDir, name, exampleEnable)
                : injector.getInstance(ExampleUnInstallModule.class).unInstallModule(projectDir, name, exampleEnable);
            System.out.println(command + " " + name + ": " + done);
        } else if (!"list".equals(command)) {
            System.out.println("usage: available | list DIR | install DIR NAME [example] | uninstall DIR NAME [example]");
            System.exit(2);
        }
        print("installed", injector.getInstance(ExampleListInstalledModule.class).listInstalled());
    }

    private static void print(String title, List<Plugin> plugins) {
        StringBuilder line = new StringBuilder(title).append(":");
        for (Plugin plugin : plugins) {
            line.append(" ").append(plugin.getName());
        }
        System.out.println(line);
    }
}
