/*
 * An explosion that runs a ray-cast block search at its real radius, but damages and pushes
 * entities over twice that radius. Callers switch fire, block destruction, stronger-block breaking
 * and entity damage on or off separately. func_77278_a must run first, because it fills
 * affectedBlockPositions and playerKnockbackMap. func_77279_a then plays the sound, sends
 * ParticleCodec packets to all clients through mod_Saintspack.networkWrapper, drops and removes
 * the gathered blocks, and places fire. The class keeps its own copies of world, position, size
 * and exploder alongside the parent's, and its methods read those copies.
 */
package selneren.mods.saintspack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.enchantment.EnchantmentProtection;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import selneren.mods.saintspack.network.ParticleCodec;

public class DubExplosion extends Explosion {

    public boolean causeFires;
    public boolean causeDestruction = true;
    public boolean destroysObsidian = false;
    public boolean hurtsEntities = true;
    /**
     * Read as a percentage; func_77279_a divides it by 100 to get the chance passed to
     * func_180653_a.
     */
    public int dropPercentage;
    /**
     * Rays start from each cell on the surface of a 16 by 16 by 16 grid, which is 4096 minus 2744,
     * or 1352 rays.
     */
    private int rayGridSize = 16;
    /**
     * Used only for the one-in-three fire roll; every other random value comes from the world's
     * field_73012_v.
     */
    private Random explosionRNG = new Random();
    private World worldObj;
    public double explosionX;
    public double explosionY;
    public double explosionZ;
    public Entity exploder;
    public float explosionSize;
    /**
     * Filled by func_77278_a after a HashSet removes duplicates, then walked by func_77279_a for
     * block breaking and fire.
     */
    public List affectedBlockPositions = new ArrayList();
    /**
     * Maps each player to a push vector; filled while entities are damaged and returned by
     * func_77277_b.
     */
    private Map playerKnockbackMap = new HashMap();
    private static final String __OBFID = "CL_00000134";

    /**
     * The parent receives false and true for its own flags; this class's behaviour is steered by
     * the fields set below.
     */
    public DubExplosion(World world, Entity cause, double x, double y, double z, float radius, boolean causeFires, boolean causeDestruction, boolean destroysObsidian, int drop, boolean hurtsEntities) {
        super(world, cause, x, y, z, radius, false, true);
        this.dropPercentage = (int) ((100F / this.explosionSize));
        this.worldObj = world;
        this.exploder = cause;
        this.explosionSize = radius;
        this.explosionX = x;
        this.explosionY = y;
        this.explosionZ = z;
        this.causeFires = causeFires;
        this.causeDestruction = causeDestruction;
        this.destroysObsidian = destroysObsidian;
        this.dropPercentage = drop;
        this.hurtsEntities = hurtsEntities;
    }

    /**
     * The first pass collects breakable positions at the real size. The second pass doubles
     * explosionSize to damage entities in a larger box, and the size is restored at the end, so
     * the doubling lasts only for this call.
     */
    public void func_77278_a() {

        float sizeEx = this.explosionSize;

        // TNT Usual Explosion remains (real size)
        {
            HashSet hashset = new HashSet();

            int x;
            int y;
            int z;
            double dirX;
            double dirY;
            double dirZ;
            double length;

            for (x = 0; x < this.rayGridSize; ++x) {

                for (y = 0; y < this.rayGridSize; ++y) {

                    for (z = 0; z < this.rayGridSize; ++z) {

                        // Only cells on the grid's outer faces start rays; inner cells are
                        // skipped.
                        if (x == 0 || x == this.rayGridSize - 1 || y == 0 || y == this.rayGridSize - 1 || z == 0 || z == this.rayGridSize - 1) {
                            // Maps 0..15 onto -1..1, so x = 0 gives -1 and x = 15 gives 1; the
                            // next steps normalise the result to a unit direction.
                            dirX = x / (this.rayGridSize - 1.0F) * 2.0F - 1.0F;
                            dirY = y / (this.rayGridSize - 1.0F) * 2.0F - 1.0F;
                            dirZ = z / (this.rayGridSize - 1.0F) * 2.0F - 1.0F;
                            length = Math.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);
                            dirX /= length;
                            dirY /= length;
                            dirZ /= length;
                            // Each ray starts with 70% to 130% of the size; for example, size 5
                            // gives 3.5 to 6.5.
                            float power = this.explosionSize * (0.7F + this.worldObj.field_73012_v.nextFloat() * 0.6F);
                            double chainX = this.explosionX;
                            double chainY = this.explosionY;
                            double chainZ = this.explosionZ;
                            float step = 0.3F;

                            // Each 0.3 step costs 0.225 power, plus (resistance + 0.3) × 0.3 when
                            // the block is solid. With power 4 through air, a ray takes about 18
                            // steps, roughly 5.3 blocks.
                            for (; power > 0.0F; power -= step * 0.75F) {
                                int bx = MathHelper.func_76128_c(chainX);
                                int by = MathHelper.func_76128_c(chainY);
                                int bz = MathHelper.func_76128_c(chainZ);
                                Block block = this.worldObj.func_180495_p(new BlockPos(bx, by, bz)).func_177230_c();

                                // Air (field_151579_a) and field_150357_h blocks take no
                                // resistance from the ray.
                                if (block.func_149688_o() != Material.field_151579_a && block != net.minecraft.init.Blocks.field_150357_h) {
                                    if (!this.destroysObsidian) {
                                        float resistance = this.exploder != null ? this.exploder.func_180428_a(this, this.worldObj, new BlockPos(bx, by, bz), this.worldObj.func_180495_p(new BlockPos(bx, by, bz))) : block.getExplosionResistance(worldObj, new BlockPos(bx, by, bz), exploder, this);
                                        power -= (resistance + 0.3F) * step;
                                    } else {
                                        float resistance = this.exploder != null ? this.exploder.func_180428_a(this, this.worldObj, new BlockPos(bx, by, bz), this.worldObj.func_180495_p(new BlockPos(bx, by, bz))) : block.getExplosionResistance(worldObj, new BlockPos(bx, by, bz), exploder, this);

                                        // With destroysObsidian set, any resistance from 2 to 1201
                                        // counts as 2, so such a block costs (2 + 0.3) × 0.3 =
                                        // 0.69 per step. Resistance above 1201 keeps its full
                                        // cost.
                                        if (resistance <= 1201F && resistance >= 2F) {
                                            resistance = 2F;
                                        }
                                        power -= (resistance + 0.3F) * step;
                                    }
                                }

                                // A position is recorded while power is above zero and the
                                // exploder, if there is one, allows it through func_174816_a. Air
                                // positions are recorded too; func_77279_a skips them for breaking
                                // but may place fire on them.
                                if (power > 0.0F && (this.exploder == null || this.exploder.func_174816_a(this, this.worldObj, new BlockPos(bx, by, bz), worldObj.func_180495_p(new BlockPos(bx, by, bz)), power))) {
                                    hashset.add(new BlockPos(bx, by, bz));
                                }

                                chainX += dirX * step;
                                chainY += dirY * step;
                                chainZ += dirZ * step;
                            }
                        }
                    }
                }
            }
            this.affectedBlockPositions.addAll(hashset);
        }

        //This multiplier represents the radius of
        //the splash from the DubExplosion

        this.explosionSize *= 2.0F;

        // explosionSize is doubled at this point, so the box reaches one block beyond twice the
        // real radius. For example, real size 3 at x 10.5 spans x 3 to 17.
        int minX = MathHelper.func_76128_c(this.explosionX - this.explosionSize - 1.0D);
        int maxX = MathHelper.func_76128_c(this.explosionX + this.explosionSize + 1.0D);
        int minY = MathHelper.func_76128_c(this.explosionY - this.explosionSize - 1.0D);
        int maxY = MathHelper.func_76128_c(this.explosionY + this.explosionSize + 1.0D);
        int minZ = MathHelper.func_76128_c(this.explosionZ - this.explosionSize - 1.0D);
        int maxZ = MathHelper.func_76128_c(this.explosionZ + this.explosionSize + 1.0D);
        if (this.hurtsEntities) {
            List entities = this.worldObj.func_72839_b(this.exploder, new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ));
            Vec3 vec3 = new Vec3(this.explosionX, this.explosionY, this.explosionZ);

            for (int idx = 0; idx < entities.size(); ++idx) {
                Entity entity = (Entity) entities.get(idx);
                // Distance is scaled by the doubled size, so 1.0 marks the edge of the splash.
                double dist = entity.func_70011_f(this.explosionX, this.explosionY, this.explosionZ) / this.explosionSize;

                if (dist <= 1.0D) {
                    double eX = entity.field_70165_t - this.explosionX;
                    double eY = entity.field_70163_u + entity.func_70047_e() - this.explosionY;
                    double eZ = entity.field_70161_v - this.explosionZ;
                    double distCenter = MathHelper.func_76133_a(eX * eX + eY * eY + eZ * eZ);

                    // An entity exactly at the centre is skipped, which avoids dividing by zero.
                    if (distCenter != 0.0D) {
                        eX /= distCenter;
                        eY /= distCenter;
                        eZ /= distCenter;
                        // blockDensity, the result of func_72842_a between the centre and the
                        // entity's box, scales the hit.
                        double blockDensity = this.worldObj.func_72842_a(vec3, entity.func_174813_aQ());
                        double distFactored = (1.0D - dist) * blockDensity;
                        // Damage is (f² + f) / 2 × 8 × size + 1, truncated, using the doubled
                        // size. For example, f = 0.5 at real size 3 gives 0.375 × 48 + 1 = 19.
                        entity.func_70097_a(DamageSource.func_94539_a(this), (int) ((distFactored * distFactored + distFactored) / 2.0D * 8.0D * this.explosionSize + 1.0D));
                        // The push strength is the distance factor as adjusted by
                        // EnchantmentProtection.func_92092_a, applied along the unit direction
                        // from the centre.
                        double enchantKnockback = EnchantmentProtection.func_92092_a(entity, distFactored);
                        entity.field_70159_w += eX * enchantKnockback;
                        entity.field_70181_x += eY * enchantKnockback;
                        entity.field_70179_y += eZ * enchantKnockback;

                        if (entity instanceof EntityPlayer) {
                            // Players also get the unadjusted push recorded, for callers of
                            // func_77277_b.
                            this.playerKnockbackMap.put(entity, new Vec3(eX * distFactored, eY * distFactored, eZ * distFactored));
                        }
                    }
                }
            }
        }

        // Restores the real size, which func_77279_a uses to choose the big or little effect and
        // to scale particle strength.
        this.explosionSize = sizeEx;
    }

    /**
     * Needs func_77278_a to have run first, because it reads affectedBlockPositions.
     */
    public void func_77279_a(boolean spawnParticles) {
        // Plays at volume 4 with pitch 0.7 times a random factor of 0.8 to 1.2, giving roughly
        // 0.56 to 0.84.
        this.worldObj.func_72908_a(this.explosionX, this.explosionY, this.explosionZ, "random.explode", 4.0F, (1.0F + (this.worldObj.field_73012_v.nextFloat() - this.worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F);


        //BIG EXPLOSION
        if (this.explosionSize >= 2.0F && this.causeDestruction) {
            // Sends type 1 only when size is at least 2 and causeDestruction is set; a size 2
            // explosion without destruction gets type 2.
            mod_Saintspack.networkWrapper.sendToAll(new ParticleCodec(1, this.explosionX, this.explosionY, this.explosionZ, 1.0F, 0.0F, 0.0F));
        } else { //little explosion
            mod_Saintspack.networkWrapper.sendToAll(new ParticleCodec(2, this.explosionX, this.explosionY, this.explosionZ, 1.0F, 0.0F, 0.0F));
        }

        // With causeDestruction false, no block drops, block callbacks or per-block particles
        // happen, although fire may still be placed below.
        if (this.causeDestruction)
        {


            Iterator iterator = this.affectedBlockPositions.iterator();

            while (iterator.hasNext()) {
                BlockPos blockPos = (BlockPos) iterator.next();
                Block block = this.worldObj.func_180495_p(blockPos).func_177230_c();


                // Picks a random point inside the block and pushes it outward with strength 0.5 /
                // (dist / size + 0.1), times a random 0.3 to 1.3. For example, dist equal to size
                // gives 0.5 / 1.1 ≈ 0.45 before the random factor.
                if (spawnParticles) {
                    double cx = blockPos.func_177958_n() + this.worldObj.field_73012_v.nextFloat();
                    double cy = blockPos.func_177956_o() + this.worldObj.field_73012_v.nextFloat();
                    double cz = blockPos.func_177952_p() + this.worldObj.field_73012_v.nextFloat();
                    double distx = cx - this.explosionX;
                    double disty = cy - this.explosionY;
                    double distz = cz - this.explosionZ;
                    double dist = MathHelper.func_76133_a(distx * distx + disty * disty + distz * distz);
                    distx /= dist;
                    disty /= dist;
                    distz /= dist;
                    double strength = 0.5D / (dist / this.explosionSize + 0.1D);
                    strength *= this.worldObj.field_73012_v.nextFloat() * this.worldObj.field_73012_v.nextFloat() + 0.3F;
                    distx *= strength;
                    disty *= strength;
                    distz *= strength;
                    // Sends two packets per block: type 3 at the midpoint between the point and
                    // the centre, and type 4 at the point itself.
                    mod_Saintspack.networkWrapper.sendToAll(new ParticleCodec(3, (cx + this.explosionX * 1.0D) / 2.0D, (cy + this.explosionY * 1.0D) / 2.0D, (cz + this.explosionZ * 1.0D) / 2.0D, (float) distx, (float) disty, (float) distz));
                    mod_Saintspack.networkWrapper.sendToAll(new ParticleCodec(4, cx, cy, cz, (float) distx, (float) disty, (float) distz));
                }

                if (block.func_149688_o() != Material.field_151579_a && block != net.minecraft.init.Blocks.field_150357_h) {
                    // Drops are rolled at dropPercentage / 100 only when destroysObsidian is set
                    // or func_149659_a(this) accepts the block. onBlockExploded runs in either
                    // case for every non-air block other than field_150357_h.
                    if (this.destroysObsidian || block.func_149659_a(this)) {
                        float dPerc = this.dropPercentage / 100F;
                        block.func_180653_a(this.worldObj, blockPos, this.worldObj.func_180495_p(blockPos), dPerc, 0);
                    }

                    block.onBlockExploded(this.worldObj, blockPos, this);
                }
            }


        }

        if (this.causeFires) {
            Iterator iterator = this.affectedBlockPositions.iterator();

            while (iterator.hasNext()) {
                BlockPos blockPos = (BlockPos) iterator.next();


                // Fire goes only on positions that are air now, after destruction, where
                // func_149730_j is true for the block at func_177977_b(), and then only on a
                // one-in-three roll.
                if (this.worldObj.func_180495_p(blockPos).func_177230_c().func_149688_o() == Material.field_151579_a && this.worldObj.func_180495_p(blockPos.func_177977_b()).func_177230_c().func_149730_j() && this.explosionRNG.nextInt(3) == 0) {
                    this.worldObj.func_175656_a(blockPos, Blocks.field_150480_ab.func_176223_P());
                }
            }
        }
    }

    /**
     * Holds entries only for players hit during func_77278_a while hurtsEntities was set.
     */
    public Map func_77277_b() {
        return this.playerKnockbackMap;
    }

    public EntityLivingBase func_94613_c() {
        // Returns the func_94083_c result of a primed TNT, the exploder itself if it is living, or
        // null for any other exploder or none.
        return this.exploder == null ? null : (this.exploder instanceof EntityTNTPrimed ? ((EntityTNTPrimed) this.exploder).func_94083_c() : (this.exploder instanceof EntityLivingBase ? (EntityLivingBase) this.exploder : null));
    }
}
