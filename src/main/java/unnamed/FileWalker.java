package unnamed;

import com.google.common.io.Files;

import java.io.File;
import java.util.Iterator;

/**
 * Every file under the given roots, each directory before its contents (depth first), the roots
 * included. The helper is the file-tree helper the walk was asked with (FileUtil.helper); the
 * children of a directory are its listFiles().
 */
public final class FileWalker implements Iterable<File> {
  public final WrapperHelper helper;
  private final Iterable<File> roots;

  public FileWalker(WrapperHelper helper, Iterable roots, byte[] unused) {
    this.helper = helper;
    this.roots = roots;
  }

  @Override
  public Iterator<File> iterator() {
    return Files.fileTraverser().depthFirstPreOrder(roots).iterator();
  }
}
