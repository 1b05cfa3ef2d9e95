package selneren.mods.saintspack;

/**
 * Spawns a named particle on the client; the proxy holds one only where particles can be shown.
 */
public interface IParticleHandler
{
	/**
	 * Callers check the proxy's handler for null first, because the dedicated server's proxy holds
	 * none.
	 */
	public void spawnParticleSuper(String particleName, double posX, double posY, double posZ, float velocityX, float velocityY, float velocityZ);
}
