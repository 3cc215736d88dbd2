/*
 * Receives SQL fragments and their bound string arguments, in call order.
 */
package unnamed;

interface SqlWriter {
    void appendSql(String str);

    void bindArg(String str);
}
