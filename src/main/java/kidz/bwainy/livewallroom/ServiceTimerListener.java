/*
 * Drives a two-step startup from timer callbacks. The first callback loads the service's resources
 * and calls E() on the handler. The second builds the scene, then calls ah, h and S on the title
 * sprites, their textures and the splash background.
 */
package kidz.bwainy.livewallroom;

class ServiceTimerListener implements org.andengine.b.b.d.a {
	
	final LivewallService service;
	
	ServiceTimerListener(final LivewallService lwservice) {
		super();
		service = lwservice;
	}
	
    @Override
    public void a(final org.andengine.b.b.d.b timerHandler) {
    	// counter lives on the service, and callbacks after the second only increment it.
    	service.counter++;
    	if(service.counter == 1) {
    		service.loadResources();
    		timerHandler.E();
    	}
    	if(service.counter == 2) {
    		service.buildScene();
			service.titleSprite.ah();
			service.titleBackgroundSprite.ah();
			service.titleTexture.h();
			service.titleBackgroundTexture.h();
			service.titleSprite.S();
			service.titleBackgroundSprite.S();
			service.splashBackground.S();
    	}
    }
   
}
