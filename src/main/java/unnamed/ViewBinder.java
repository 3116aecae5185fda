/*
 * Binder whose constructor calls prepare on the context's host after base setup; bindLayout does
 * nothing and onMeasure defers to the base.
 */
package unnamed;

public
class ViewBinder extends BaseViewBinder
{
	public
	ViewBinder(ViewContext viewContext)
	{
		super(viewContext);

		viewContext.host.prepare();
	}

	@Override
	public
	void bindLayout(ViewContext viewContext)
	{
	}

	@Override
	public
	void onMeasure(int widthMeasureSpec, MeasureSpec heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public
	ViewBinder()
	{
	}
}
