package com.google.area120.paperwork.android.main;

import org.junit.rules.TemporaryFolder;
import unnamed.PaperworkServer;

/**
 * The folder of the app's server (its replacement) for one test: a temporary folder that the
 * app's setting (PaperworkServer.FOLDER_PROPERTY) names while the test runs.
 */
public final class ServerFolder extends TemporaryFolder {
  @Override
  protected void before() throws Throwable {
    super.before();
    System.setProperty(PaperworkServer.FOLDER_PROPERTY, getRoot().getPath());
  }

  @Override
  protected void after() {
    System.clearProperty(PaperworkServer.FOLDER_PROPERTY);
    super.after();
  }
}
