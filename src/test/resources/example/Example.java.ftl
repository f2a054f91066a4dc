// ${path}
package org.example.web.${name};

/**
 * example of the ${name} plugin
 */
public class ${className} {
}
