/*
 * Enum with two constants for the width and height axes.
 */
package unnamed;

public enum Dimension
{
	Width,
	Height;

	Dimension()
	{
	}
}
