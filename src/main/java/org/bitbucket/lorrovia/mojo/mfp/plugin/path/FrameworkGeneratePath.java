/*
 * Builds file paths for generated code by joining strings: get methods start from javaprefix,
 * generate methods from javaprefixPath, then add a layer folder, pathName and the file name.
 * pathName is joined with no separator, so it should start with a slash; the file name gets one.
 */
package org.bitbucket.lorrovia.mojo.mfp.plugin.path;

import com.google.inject.Inject;
import com.google.inject.name.Named;

/**
 * framework java path strategy
 */
public class FrameworkGeneratePath implements GeneratePathManager {

    /**
     * Root for every get method.
     */
    @Inject
    @Named("javaprefix")
    protected String javaprefix;

    /**
     * Root for every generate method.
     */
    @Inject
    @Named("javaprefixPath")
    protected String javaprefixPath;

    @Override
    public String getWebPath(String pathName, String fileName) {
        // With javaprefix "/app", pathName "/board" and fileName "List.java" this gives
        // "/app/web/board/List.java".
        return javaprefix.concat("/web").concat(pathName).concat("/").concat(fileName);
    }

    @Override
    public String generateWebPath(String pathName, String fileName) {
        return javaprefixPath.concat("/web").concat(pathName).concat("/").concat(fileName);
    }

    @Override
    public String getServicePath(String pathName, String fileName) {
        return javaprefix.concat("/service").concat(pathName).concat("/").concat(fileName);
    }

    @Override
    public String generateServicePath(String pathName, String fileName) {
        // Unlike getServicePath, adds "/ext" after "/service" and "/impl" before the file name, so
        // "/board" and "A.java" give javaprefixPath plus "/service/ext/board/impl/A.java".
        return javaprefixPath.concat("/service/ext").concat(pathName).concat("/impl").concat("/").concat(fileName);
    }

    @Override
    public String getDaoPath(String pathName, String fileName, String type) {
        // The type folder comes before pathName: type "x" and pathName "/board" yield
        // "/dao/x/board/" then the file name.
        return javaprefix.concat("/dao").concat("/").concat(type).concat(pathName).concat("/").concat(fileName);
    }

    @Override
    public String generateDaoPath(String pathName, String fileName, String type) {
        return javaprefixPath.concat("/dao").concat("/").concat(type).concat(pathName).concat("/").concat(fileName);
    }

    @Override
    public String getPath(String pathName, String fileName) {
        // No layer folder here, only pathName and the file name.
        return javaprefix.concat(pathName).concat("/").concat(fileName);
    }

    @Override
    public String generatePath(String pathName, String fileName) {
        return javaprefixPath.concat(pathName).concat("/").concat(fileName);
    }

    @Override
    public String getModelPath(String pathName, String fileName, String type) {
        return javaprefix.concat("/model").concat("/").concat(type).concat(pathName).concat("/").concat(fileName);
    }

    @Override
    public String generateModelPath(String pathName, String fileName, String type) {
        return javaprefixPath.concat("/model").concat("/").concat(type).concat(pathName).concat("/").concat(fileName);
    }
}
