package unnamed;

/** The binding of a ContentQuery; made in get(). */
public interface ContentQueryProvider extends InstanceProvider<ContentQuery> {
    @Override
    ContentQuery get();
}
