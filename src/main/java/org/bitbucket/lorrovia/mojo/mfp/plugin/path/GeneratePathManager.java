package org.bitbucket.lorrovia.mojo.mfp.plugin.path;

/**
 * java path strategy
 */
public interface GeneratePathManager {

    /**
     * get web path
     *
     * @param pathName plugin's name
     * @param fileName full file name
     * @return javaprefix
     */
    String getWebPath(String pathName, String fileName);

    /**
     * generate web path
     *
     * @param pathName plugin's name
     * @param fileName full file name
     * @return javaprefixPath
     */
    String generateWebPath(String pathName, String fileName);

    /**
     * get service path
     *
     * @param pathName plugin's name
     * @param fileName full file name
     * @return javaprefix
     */
    String getServicePath(String pathName, String fileName);

    /**
     * generate service path
     *
     * @param pathName plugin's name
     * @param fileName full file name
     * @return javaprefixPath
     */
    String generateServicePath(String pathName, String fileName);

    /**
     * get dao path
     *
     * @param pathName plugin's name
     * @param fileName full file name
     * @param type     dao type
     * @return javaprefix
     */
    String getDaoPath(String pathName, String fileName, String type);

    /**
     * generate dao path
     *
     * @param pathName plugin's name
     * @param fileName full file name
     * @param type     dao type
     * @return javaprefixPath
     */
    String generateDaoPath(String pathName, String fileName, String type);

    /**
     * get model path
     *
     * @param pathName plugin's name
     * @param fileName full file name
     * @param type     path type
     * @return javaprefix
     */
    String getModelPath(String pathName, String fileName, String type);

    /**
     * generate model path
     *
     * @param pathName plugin's name
     * @param fileName full file name
     * @param type     path type
     * @return javaprefixPath
     */
    String generateModelPath(String pathName, String fileName, String type);

    /**
     * get other path
     *
     * @param pathName plugin's name
     * @param fileName full file name
     * @return javaprefix
     */
    String getPath(String pathName, String fileName);

    /**
     * generate other path
     *
     * @param pathName plugin's name
     * @param fileName full file name
     * @return javaprefixPath
     */
    String generatePath(String pathName, String fileName);
}
