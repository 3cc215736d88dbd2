package unnamed;

import com.google.common.collect.ImmutableList;

/** A schema step that is one SQL statement without arguments, such as CREATE TABLE or ALTER TABLE. */
public final class SqlMigration implements Migration {
    private final String statement;

    public SqlMigration(String statement) {
        this.statement = statement;
    }

    /** Adds the statement as the next step of migrations. */
    public static void addStatement(String statement, ImmutableList.Builder migrations) {
        migrations.add(new SqlMigration(statement));
    }

    @Override
    public void migrate(ComponentHolder database) {
        database.execSql(statement);
    }

    @Override
    public String toString() {
        return statement;
    }
}
