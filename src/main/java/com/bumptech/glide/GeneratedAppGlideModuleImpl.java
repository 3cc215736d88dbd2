package com.bumptech.glide;

import android.content.Context;
import java.util.Collections;
import java.util.Set;
import unnamed.PdfPreviewGlideModule;

/**
 * The app's Glide module, which Glide looks up by this name when it starts (Glide's annotation
 * processor writes it from the app's library modules; that processor is not in this build): it
 * registers the library module of the app's PDF page previews, and the manifest is not read.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  GeneratedAppGlideModuleImpl(Context context) {}

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    new PdfPreviewGlideModule().registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return false;
  }

  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }
}
