/*
 * Event base type for a suggestion that exposes its list position, uuid, name and selected state.
 */
package unnamed;

public abstract class AbstractSuggestionEvent implements Event 
{
	public abstract int getPosition();
	
	public abstract String getUuid();
	
	public abstract String getName();
	
	public abstract boolean isSelected();
}
