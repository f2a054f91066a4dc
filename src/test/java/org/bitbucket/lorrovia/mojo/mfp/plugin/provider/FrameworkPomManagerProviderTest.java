/*
 * Checks that the provider bound in Example.injector hands over a FrameworkPomManager whose logger
 * is the Logger instance bound in the same injector.
 */
package org.bitbucket.lorrovia.mojo.mfp.plugin.provider;

import static org.junit.Assert.assertSame;

import com.google.inject.Injector;

import java.io.File;
import java.lang.reflect.Method;

import org.bitbucket.lorrovia.mojo.mfp.plugin.FrameworkPomManager;
import org.bitbucket.lorrovia.mojo.mfp.plugin.example.Example;
import org.codehaus.plexus.logging.AbstractLogEnabled;
import org.codehaus.plexus.logging.Logger;
import org.junit.Test;

/**
 * the pom manager provider
 */
public class FrameworkPomManagerProviderTest {

    @Test
    public void handsAManagerGivenTheInjectedLogger() throws Exception {
        Injector injector = Example.injector(new File("."), "");
        FrameworkPomManager pomManager = injector.getInstance(FrameworkPomManager.class);
        // getLogger is protected in AbstractLogEnabled, so it is reached by reflection; assertSame
        // works because toInstance binds one single object.
        Method getLogger = AbstractLogEnabled.class.getDeclaredMethod("getLogger");
        getLogger.setAccessible(true);
        assertSame(injector.getInstance(Logger.class), getLogger.invoke(pomManager));
    }
}
