/*
 * Declares float getter and setter pairs for sepsis, sickness, vomit timers, radiation sickness
 * and stamina, which MixinPlayerHealthDataExtras adds onto the player health data so other code
 * can cast to this interface.
 */
package xyz.dorreren.neuralgiacore.interfaces;

public interface IPlayerHealthDataAccessor {
    float getSepsis();
    void setSepsis(float sepsis);
    float getSickness();
    void setSickness(float sickness);
    float getVomitTime();
    void setVomitTime(float vomitTime);
    float getBloodVomitTime();
    void setBloodVomitTime(float bloodVomitTime);
    float getRadiationSickness();
    void setRadiationSickness(float radiationSickness);
    float getStamina();
    void setStamina(float stamina);


}
