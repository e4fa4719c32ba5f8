/*
 * A sprite tied to a LivewallService whose draw step runs the inherited a_ and then calls s() on
 * the GL state.
 */
package kidz.bwainy.livewallroom;

class ServiceSprite extends org.andengine.c.f.i {
	
	final LivewallService service;
	
	ServiceSprite(final LivewallService lwservice, final float pX, final float pY, final org.andengine.opengl.d.d.b pTextureRegion, final org.andengine.opengl.e.g pVertexBufferObjectManager) {
	    super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	    service = lwservice;
	}
	
    @Override
    protected void a_(final org.andengine.opengl.util.e pGLState, final org.andengine.b.a.b pCamera) {
    	// super.a_ runs first, so s() comes after the base drawing.
    	super.a_(pGLState, pCamera);
    	pGLState.s();
    }
    
}
