/*
 * Checks the Messages suffix constants and that WelcomeFileList reads and writes the web.xml
 * welcome-file-list element.
 */
package org.bitbucket.lorrovia.mojo.mfp.plugin.model;

import static org.junit.Assert.assertEquals;

import com.thoughtworks.xstream.XStream;

import org.junit.Test;

/**
 * the message suffixes and the web.xml welcome-file-list model
 */
public class ModelTest {

    @Test
    public void messagesGiveTheLanguageSuffix() {
        assertEquals("base", "base" + Messages.DEFAULT);
        // The default suffix leaves the base name as it is, while KO appends _ko.
        assertEquals("base_ko", "base" + Messages.KO);
    }

    @Test
    public void welcomeFileListReadsAndWritesWebXmlForm() {
        // The string must match XStream's output exactly, newline and two-space indent included,
        // since the same text is also the expected toXML result.
        String xml = "<welcome-file-list>\n  <welcome-file>index.jsp</welcome-file>\n</welcome-file-list>";
        XStream xStream = new XStream();
        xStream.processAnnotations(WelcomeFileList.class);
        WelcomeFileList welcomeFileList = (WelcomeFileList) xStream.fromXML(xml);
        assertEquals("index.jsp", welcomeFileList.getWelcomeFile());
        assertEquals(xml, xStream.toXML(welcomeFileList));
    }
}
