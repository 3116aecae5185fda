package unnamed;

public interface StateHolder {
   /**
    * Read and replace the held view state.
    */
   ViewState getState();

   void setState(ViewState state);
}
