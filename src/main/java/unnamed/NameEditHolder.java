package unnamed;

public interface NameEditHolder 
{
	/**
	 * Gives access to a NameEditController through this interface alone.
	 */
	NameEditController getNameEdit();
}
