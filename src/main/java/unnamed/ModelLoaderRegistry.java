package unnamed;

import androidx.core.util.Pools;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The registered Glide model-loader factories, each for a model class and a data class. Builds the
 * loaders that can load a model class, in registration order (prepended entries first).
 */
public final class ModelLoaderRegistry {
  private final List<Entry> entries = new ArrayList<>();
  private final MultiModelLoaderFactory multiFactory;

  public ModelLoaderRegistry(Pools.Pool<List<Throwable>> throwableListPool) {
    this.multiFactory = new MultiModelLoaderFactory(throwableListPool);
  }

  public synchronized void append(Class modelClass, Class dataClass, ModelLoaderFactory factory) {
    entries.add(new Entry(modelClass, dataClass, factory));
  }

  public synchronized void prepend(Class modelClass, Class dataClass, ModelLoaderFactory factory) {
    entries.add(0, new Entry(modelClass, dataClass, factory));
  }

  /** A new loader from every factory whose model class the given class can be used as. */
  public synchronized List<ModelLoader> build(Class modelClass) {
    List<ModelLoader> loaders = new ArrayList<>();
    for (Entry entry : entries) {
      if (entry.modelClass.isAssignableFrom(modelClass)) {
        loaders.add(entry.factory.build(multiFactory));
      }
    }
    return loaders;
  }

  /** The data classes the registered factories load the given model class into, without repeats. */
  public synchronized List<Class> getDataClasses(Class modelClass) {
    List<Class> dataClasses = new ArrayList<>();
    for (Entry entry : entries) {
      if (!dataClasses.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
        dataClasses.add(entry.dataClass);
      }
    }
    return dataClasses;
  }

  private static final class Entry {
    final Class modelClass;
    final Class dataClass;
    final ModelLoaderFactory factory;

    Entry(Class modelClass, Class dataClass, ModelLoaderFactory factory) {
      this.modelClass = modelClass;
      this.dataClass = dataClass;
      this.factory = factory;
    }
  }
}
