/*
 * Maps a CIDADE row to a city that belongs to one Estado through ESTADO_ID. The constructors or
 * JPA fill the fields; the class has no setters.
 */
package br.inf.id2.snrhos.dominio;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * A city of a state, listed per state with Cidade.findByEstado. Shown by its descricao and compared
 * by id, like Pais.
 */
@Entity
@Table(name = "CIDADE")
@NamedQueries({
    // Takes an Estado as the :estado parameter and compares the whole entity, so the provider
    // matches on its key. Results come back sorted alphabetically by descricao.
    @NamedQuery(name = "Cidade.findByEstado", query = "SELECT c FROM Cidade c WHERE c.estado = :estado ORDER BY c.descricao")})
public class Cidade implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "CIDADE_ID")
    private Long cidadeId;
    @Column(name = "DESCRICAO")
    private String descricao;
    @JoinColumn(name = "ESTADO_ID", referencedColumnName = "ESTADO_ID")
    @ManyToOne
    private Estado estado;

    public Cidade() {
    }

    public Cidade(Long cidadeId, String descricao, Estado estado) {
        this.cidadeId = cidadeId;
        this.descricao = descricao;
        this.estado = estado;
    }

    public Long getCidadeId() {
        return cidadeId;
    }

    public String getDescricao() {
        return descricao;
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: equal ids hash alike, and a city with no id yet hashes to 0.
        return cidadeId != null ? cidadeId.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Cidade)) {
            return false;
        }
        Cidade other = (Cidade) object;
        // Two cities without an id count as equal, so unsaved instances are the same key in sets
        // and in combo-box selection.
        return cidadeId == null ? other.cidadeId == null : cidadeId.equals(other.cidadeId);
    }

    @Override
    public String toString() {
        return descricao;
    }
}
