/*
 * Checks how FrameworkGeneratePath joins a folder and a file name under each layer: get methods
 * start from javaprefix and generate methods from javaprefixPath, with only these two constants
 * bound.
 */
package org.bitbucket.lorrovia.mojo.mfp.plugin.path;

import static org.junit.Assert.assertEquals;

import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.name.Names;

import org.junit.Test;

/**
 * the java path strategy
 */
public class FrameworkGeneratePathTest {

    @Test
    public void buildsGetOnJavaprefixAndGenerateOnJavaprefixPath() {
        GeneratePathManager paths = Guice.createInjector(new AbstractModule() {
            @Override
            protected void configure() {
                bind(GeneratePathManager.class).to(FrameworkGeneratePath.class);
                bindConstant().annotatedWith(Names.named("javaprefix")).to("p");
                bindConstant().annotatedWith(Names.named("javaprefixPath")).to("/dir/p");
            }
        }).getInstance(GeneratePathManager.class);
        // Web puts web between the prefix and the folder: "p" + "/web" + "/board/" + "A.java".
        assertEquals("p/web/board/A.java", paths.getWebPath("/board", "A.java"));
        assertEquals("/dir/p/web/board/A.java", paths.generateWebPath("/board", "A.java"));
        assertEquals("p/service/board/A.java", paths.getServicePath("/board", "A.java"));
        // Service is the one layer where the generated path differs from the get path, adding ext
        // before the folder and impl after it.
        assertEquals("/dir/p/service/ext/board/impl/A.java", paths.generateServicePath("/board", "A.java"));
        // For dao and model, the third argument goes between the layer and the folder.
        assertEquals("p/dao/x/board/A.java", paths.getDaoPath("/board", "A.java", "x"));
        assertEquals("/dir/p/dao/x/board/A.java", paths.generateDaoPath("/board", "A.java", "x"));
        assertEquals("p/model/x/board/A.java", paths.getModelPath("/board", "A.java", "x"));
        assertEquals("/dir/p/model/x/board/A.java", paths.generateModelPath("/board", "A.java", "x"));
        // With no layer, the folder follows the prefix directly.
        assertEquals("p/board/A.java", paths.getPath("/board", "A.java"));
        assertEquals("/dir/p/board/A.java", paths.generatePath("/board", "A.java"));
    }
}
